package com.galsarel.longbooks.client.mixin;

import com.galsarel.longbooks.LongBooks;
import com.galsarel.longbooks.client.LongBooksClient;
import com.galsarel.longbooks.client.WrappedEditBoxWidget;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11385;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_7529;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Environment(EnvType.CLIENT)
@Mixin(class_11385.class)
public class BookSigningScreenMixin extends class_437 {
    protected BookSigningScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Replaces the title class_342 with a WrappedEditBoxWidget around a class_7529 of its place,
     * size and message, so a long title wraps.
     */
    @ModifyExpressionValue(
            method = "method_25426()V",
            at = @At(value = "NEW", target = "net/minecraft/class_342")
    )
    private class_342 longbooks$wrapTitleField(class_342 original) {
        return new WrappedEditBoxWidget(class_7529.method_71507()
                .method_71508(original.method_46426())
                .method_71512(original.method_46427())
                .method_71509(this.field_22793, original.method_25368(), original.method_25364(), original.method_25369()));
    }

    /**
     * Replaces the title limit with the synced one, only once the server has sent its settings.
     */
    @ModifyArg(
            method = "method_25426()V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_342;method_1880(I)V")
    )
    private int longbooks$returnMaxTitleLength(int original) {
        if (!LongBooksClient.serverHasMod) {
            return original;
        }
        return LongBooks.maxTitleLength;
    }
}
