/*
 * Adds a centered flag to class_7530 through Centerable. When the flag is set, it changes the
 * width limit passed to class_327.method_27523 inside method_44410 and method_44425, so cursor
 * placement matches lines drawn centered by EditBoxWidgetMixin. With the flag off, both wrappers
 * pass the call on unchanged.
 */
package com.galsarel.longbooks.client.mixin;

import com.galsarel.longbooks.client.Centerable;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_327;
import net.minecraft.class_7530;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_7530.class)
public abstract class EditBoxMixin implements Centerable {

    @Shadow
    @Final
    private int field_39520;
    @Shadow
    private String field_39515;

    @Shadow
    protected abstract class_7530.class_7531 method_44439();

    /**
     * Every box starts uncentered until setCentered(true) is called, usually through
     * EditBoxWidgetMixin.
     */
    @Unique
    private boolean longbooks$centered = false;

    @Override
    public void setCentered(boolean centered) {
        this.longbooks$centered = centered;
    }

    @Override
    public boolean isCentered() {
        return this.longbooks$centered;
    }

    @WrapOperation(
            method = "method_44410(DD)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_327;method_27523(Ljava/lang/String;I)Ljava/lang/String;"
            )
    )
    String longbooks$moveCursor(class_327 instance, String text, int maxWidth, Operation<String> original) {
        if (!this.longbooks$centered) {
            return original.call(instance, text, maxWidth);
        }

        int width = instance.method_1727(text);

        // The limit shrinks by half the space left after the text, using integer division. With
        // field_39520 at 114 and a text width of 61, (114-61)/2 is 26, so a limit of 50 becomes
        // 24.
        return original.call(instance, text, maxWidth - (this.field_39520 - width) / 2);
    }

    @WrapOperation(
            method = "method_44425(I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_327;method_27523(Ljava/lang/String;I)Ljava/lang/String;"
            )
    )
    String longbooks$moveCursorLine(class_327 instance, String text, int maxWidth, Operation<String> original) {
        if (!this.longbooks$centered) {
            return original.call(instance, text, maxWidth);
        }

        class_7530.class_7531 currentLine = this.method_44439();
        // The current line's centering offset, from method_44439's comp_862 to comp_863, is added
        // first, and the passed text's offset is subtracted below. With field_39520 at 100, a
        // current line of width 40 and text of width 80, a limit of 20 becomes 50 and then 40.
        maxWidth += (this.field_39520 - instance.method_1727(this.field_39515.substring(currentLine.comp_862(), currentLine.comp_863()))) / 2;

        int width = instance.method_1727(text);

        return original.call(instance, text, maxWidth - (this.field_39520 - width) / 2);
    }
}
