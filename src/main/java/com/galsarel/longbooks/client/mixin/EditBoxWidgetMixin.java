/*
 * Makes class_7529 Centerable by handing the flag to its class_7530 field_39509, which
 * EditBoxMixin makes Centerable, so editing and drawing share one flag. When the flag is set,
 * method_44389 shifts each line's text x and the matching method_72238 rectangle by the same
 * amount. That amount is half of what is left after subtracting the line's width from field_22758
 * minus method_65512.
 */
package com.galsarel.longbooks.client.mixin;

import com.galsarel.longbooks.client.Centerable;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10415;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_7529;
import net.minecraft.class_7530;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Environment(EnvType.CLIENT)
@Mixin(class_7529.class)
public abstract class EditBoxWidgetMixin extends class_10415 implements Centerable {

    @Shadow
    @Final
    private class_7530 field_39509;

    @Shadow
    @Final
    private class_327 field_39507;

    public EditBoxWidgetMixin(int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    @Override
    public void setCentered(boolean centered) {
        ((Centerable)this.field_39509).setCentered(centered);
    }

    @Override
    public boolean isCentered() {
        return ((Centerable)this.field_39509).isCentered();
    }

    @ModifyExpressionValue(
            method = "method_44389(Lnet/minecraft/class_332;IIF)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7529;method_65513()I", ordinal = 1)
    )
    int longbooks$offsetText(int original, @Local String string, @Local class_7530.class_7531 substring) {
        // The line is cut from the local string by the local class_7531 bounds. With field_22758
        // at 120, method_65512 at 10 and a line width of 50, maxWidth is 110 and the text moves
        // right by 30.
        if (!this.isCentered()) {
            return original;
        }

        String line = string.substring(substring.comp_862(), substring.comp_863());
        int width = this.field_39507.method_1727(line);
        int maxWidth = this.field_22758 - this.method_65512();
        return original + (maxWidth - width) / 2;
    }

    /**
     * Moves the rectangle drawn through method_72238 by the same shift as the text. Arguments 0
     * and 2 are its left and right x.
     */
    @ModifyArgs(
            method = "method_44389(Lnet/minecraft/class_332;IIF)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_72238(IIIIZ)V")
    )
    void longbooks$offsetSelection(Args args, @Local String string, @Local(ordinal = 1) class_7530.class_7531 substring) {
        if (!this.isCentered()) {
            return;
        }

        String line = string.substring(substring.comp_862(), substring.comp_863());
        int width = this.field_39507.method_1727(line);
        int maxWidth = this.field_22758 - this.method_65512();

        args.set(0, (int)args.get(0) + (maxWidth - width) / 2);

        // When the right x equals method_65513 plus field_22758 minus method_65509, it is set to
        // the end of the centered text rather than shifted past that value; otherwise it moves by
        // the same offset. With method_65513 at 5, an offset of 30 and a width of 50, the first
        // case gives 85.
        int right = args.get(2);
        if (right != this.method_65513() + this.field_22758 - this.method_65509()) {
            args.set(2, right + (maxWidth - width) / 2);
        } else {
            args.set(2, this.method_65513() + (maxWidth - width) / 2 + width);
        }
    }
}
