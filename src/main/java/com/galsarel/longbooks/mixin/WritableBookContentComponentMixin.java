/*
 * Lifts the literal 100 in class_9301 to 32767 both in its static initializer and in its List
 * constructor, so neither place keeps the old bound.
 */
package com.galsarel.longbooks.mixin;

import net.minecraft.class_9301;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_9301.class)
public class WritableBookContentComponentMixin {
	@ModifyConstant(method = "<clinit>()V", constant = @Constant(intValue = 100))
	private static int longbooks$returnUpperBoundMaxPages(int original) {
		return Short.MAX_VALUE;
	}

	/**
	 * A separate instance handler is needed because constants inside the constructor are not
	 * covered by the <clinit> target above.
	 */
	@ModifyConstant(method = "<init>(Ljava/util/List;)V", constant = @Constant(intValue = 100))
	private int longbooks$returnMaxPages(int original) {
		return Short.MAX_VALUE;
	}
}
