package com.vellebex.nod3pyscustoms.mixin;

import com.vellebex.nod3pyscustoms.Nod3pysCustomsMod;
import com.vellebex.nod3pyscustoms.config.configManager;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Poses the main-hand sword by changing the matrices passed in. The injection never cancels, so
 * the normal item render then draws with these transforms.
 */
@Mixin(class_759.class)
public class BlockHitRendererMixin {
    @Shadow @Final private class_918 field_4044;

    /** Checks if this item is the one held in the main hand. */
    boolean isMainHand(class_1799 item){
        // Compares by reference, so only the exact stack object in the main hand matches, not an
        // equal copy.
        return class_310.method_1551().field_1724.method_5998(class_1268.field_5808) == item;
    }

    /**
     * The transforms below rely on running before the original method uses the matrices.
     */
    @Inject(method = "Lnet/minecraft/client/render/item/HeldItemRenderer;renderItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/render/model/json/ModelTransformationMode;ZLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"))
    public void renderItem(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Do not continue if off.
        if (!configManager.config.useSwordBlocking) return;
        // Only while the use key is held.
        if (!class_310.method_1551().field_1690.field_1904.method_1434()) return;
        // Check if it is a sword item is using (or should be using).
        class_1792[] swords = new class_1792[]{class_1802.field_8091, class_1802.field_8528, class_1802.field_8371, class_1802.field_8845, class_1802.field_8802, class_1802.field_22022};
        // Only the item types in the array above qualify. Any other item renders unchanged.
        boolean isSword = false;
        for (class_1792 item : swords) {
            if (stack.method_7909() == item) {
                isSword = true;
                break;
            }
        }

        if (!isSword) return;

        if (!isMainHand(stack)) return;

        // The two branches mirror each other: the X translations and the first and third rotations
        // flip sign. The second rotation (33, then 160) and the Y translation are identical.
        if (class_310.method_1551().field_1724.method_6068() == class_1306.field_6183) {
            // Move sword to the left
            matrices.method_46416(-0.15f, 0, 0);
            //Rotate sword
            matrices.method_22907(class_7833.field_40716.rotationDegrees(Nod3pysCustomsMod.blockYRot));
            // Each rotation composes onto the previous one, so reordering these calls changes the
            // final pose.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(Nod3pysCustomsMod.blockXRot));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(Nod3pysCustomsMod.blockZRot));

            // If the first person option is disabled rotate the models to look like blocking matches third person.
            if (!class_310.method_1551().field_1690.method_31044().method_31034()){
                // These stack on top of the three rotations above rather than replacing them. They
                // apply only when method_31034 is false.
                matrices.method_22907(class_7833.field_40716.rotationDegrees(-30));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(160));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(-115));
                // Applied after the rotations, so this moves along the rotated axes.
                matrices.method_46416(-0.1f, 0.1f, 0);
            }

        } else {
            // Move sword to the right
            matrices.method_46416(0.15f,0, 0);
            //Rotate sword
            matrices.method_22907(class_7833.field_40716.rotationDegrees(90));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(Nod3pysCustomsMod.blockXRot));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-15));
            // If the first person option is disabled rotate the models to look like blocking matches third person.
            if (!class_310.method_1551().field_1690.method_31044().method_31034()){
                matrices.method_22907(class_7833.field_40716.rotationDegrees(30));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(160));
                matrices.method_22907(class_7833.field_40718.rotationDegrees(115));
                matrices.method_46416(0.1f, 0.1f, 0);
            }
        }
    }

}
