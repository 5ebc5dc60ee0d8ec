/*
 * After method_52719 returns, and only when method_71505 is true, this lowers field_2103 one step
 * at a time. Each step checks field_2105.method_27523 against the width from method_1859, and the
 * lowering continues while the text starting one character earlier still comes back whole.
 */
package com.galsarel.longbooks.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_327;
import net.minecraft.class_342;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_342.class)
public abstract class TextFieldWidgetMixin {
    @Shadow
    private boolean field_60437;
    @Shadow
    private int field_2103;
    @Shadow
    private String field_2092;
    @Shadow
    @Final
    private class_327 field_2105;

    @Shadow
    public abstract int method_1859();

    @Shadow
    protected abstract boolean method_71505();

    @Inject(
            method = "method_52719(I)V",
            at = @At("RETURN")
    )
    void longbooks$updateFirstCharacterIndex(int cursor, CallbackInfo ci) {
        if (!this.method_71505()) {
            return;
        }

        int innerWidth = this.method_1859();
        while (this.field_2103 > 0) {
            String visible = this.field_2105.method_27523(this.field_2092.substring(this.field_2103 - 1), innerWidth);
            // For example, with field_2092 "hello" and field_2103 at 3, substring(2) is "llo"; if
            // all 3 characters come back, field_2103 becomes 2. The loop stops at 0 or at the
            // first shorter result.
            if (visible.length() >= this.field_2092.length() - this.field_2103 + 1) {
                this.field_2103--;
            } else {
                break;
            }
        }
    }
}
