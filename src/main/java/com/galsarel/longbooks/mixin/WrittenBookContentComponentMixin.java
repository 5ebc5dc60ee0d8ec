/*
 * Replaces the literal 32 with 32767 in two places of class_9302: a codec-building method and the
 * static initializer.
 */
package com.galsarel.longbooks.mixin;

import net.minecraft.class_9302;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_9302.class)
public class WrittenBookContentComponentMixin {
	/**
	 * This target takes a RecordCodecBuilder.Instance and returns an App, so only the 32 inside
	 * that codec-building method changes; the static-initializer copy needs the handler below.
	 */
	@ModifyConstant(method = "method_57520(Lcom/mojang/serialization/codecs/RecordCodecBuilder$Instance;)Lcom/mojang/datafixers/kinds/App;", constant = @Constant(intValue = 32))
	private static int longbooks$returnUpperBoundMaxTitleLengthForCodec(int original) {
		return Short.MAX_VALUE;
	}

	@ModifyConstant(method = "<clinit>()V", constant = @Constant(intValue = 32))
	private static int longbooks$returnUpperBoundMaxTitleLengthForPacketCodec(int original) {
		return Short.MAX_VALUE;
	}
}
