/*
 * Cancels the target's render method at its very start whenever config.renderArmor is false, so
 * none of its drawing runs; when it is true the method runs unchanged. configManager.config must
 * already be set by runConfigLoader, since it is read here without a null check.
 */
package com.vellebex.nod3pyscustoms.mixin;

import com.vellebex.nod3pyscustoms.config.configManager;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_970.class)
public abstract class ArmorFeatureRendererMixin <T extends class_1309, M extends class_572<T>, A extends class_572<T>> {
    /** Removes armour rendering when it is disabled in the config. */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    public void disableArmorRendering(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float customAngle, float headYaw, float headPitch, CallbackInfo ci) {
        // The flag is read on every call, so a changed value applies from the next call on.
        if (!configManager.config.renderArmor){
            ci.cancel();
            return;
        }
    }

}
