/*
 * Rewrites class_2820's static initializer so its literal 32 and literal 100 both become
 * Short.MAX_VALUE (32767) before any code reads the resulting values.
 */
package com.galsarel.longbooks.mixin;

import net.minecraft.class_2820;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_2820.class)
public class BookUpdateC2SPacketMixin {
	/**
	 * The original value is ignored, and without an ordinal every matching 32 in the initializer
	 * is replaced.
	 */
	@ModifyConstant(method = "<clinit>()V", constant = @Constant(intValue = 32))
	private static int longbooks$returnUpperBoundMaxTitleLength(int original) {
		return Short.MAX_VALUE;
	}

	@ModifyConstant(method = "<clinit>()V", constant = @Constant(intValue = 100))
	private static int longbooks$returnUpperBoundMaxPages(int original) {
		return Short.MAX_VALUE;
	}
}
