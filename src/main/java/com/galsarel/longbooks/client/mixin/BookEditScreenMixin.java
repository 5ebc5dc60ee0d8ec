/*
 * Replaces the constant 100 in class_473's method_2436 with LongBooks.maxPages, but only while
 * LongBooksClient.serverHasMod is true; otherwise the value stays 100.
 */
package com.galsarel.longbooks.client.mixin;

import com.galsarel.longbooks.LongBooks;
import com.galsarel.longbooks.client.LongBooksClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_473;
import net.minecraft.class_7529;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Environment(EnvType.CLIENT)
@Mixin(class_473.class)
public class BookEditScreenMixin extends class_437 {
    @Shadow
    private class_7529 field_60462;

    protected BookEditScreenMixin(class_2561 title) {
        super(title);
    }

    @ModifyConstant(
            method = "method_2436()V",
            constant = @Constant(intValue = 100)
    )
    private int longbooks$returnMaxPages(int original) {
        // serverHasMod is set by the sync packet and cleared on disconnect, so LongBooks.maxPages
        // only applies after the server has sent its value.
        if (!LongBooksClient.serverHasMod) {
            return 100;
        }
        return LongBooks.maxPages;
    }
}
