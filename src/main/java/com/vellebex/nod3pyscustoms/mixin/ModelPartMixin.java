/*
 * Replaces the target's static skull-drawing method through @Overwrite. It pushes the matrix
 * stack, moves to the skull's spot, scales, poses and draws the model, then pops. When
 * Nod3pysCustomsClient.isWearing is set and armour rendering is off, a zero scale hides the skull.
 */
package com.vellebex.nod3pyscustoms.mixin;

import com.vellebex.nod3pyscustoms.Nod3pysCustomsClient;
import com.vellebex.nod3pyscustoms.config.configManager;

import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2484;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5598;
import net.minecraft.class_836;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_836.class)
public class ModelPartMixin {
    @Shadow @Final private Map<class_2484.class_2485, class_5598> field_4391;

    /** Renders the skull model, hiding it while worn when armour rendering is off. */
    @Overwrite
    public static void method_32161(@Nullable class_2350 direction, float yaw, float animationProgress, class_4587 matrices, class_4597 vertexConsumers, int light, class_5598 model, class_1921 renderLayer) {
        matrices.method_22903();

        if (direction == null) {
            matrices.method_46416(0.5F, 0.0F, 0.5F);
        } else {
            float offset = 0.25F;
            // With offset 0.25, direction components of 1 and 0 give a move of (0.25, 0.25, 0.5):
            // a quarter block back from that side and a quarter block up.
            matrices.method_46416(0.5F - direction.method_10148() * offset, offset, 0.5F - direction.method_10165() * offset);
        }

        // Scaling to zero folds every vertex onto one point, so the model is still drawn but shows
        // nothing.
        if (Nod3pysCustomsClient.isWearing && !configManager.config.renderArmor){
            // Make the player head invisible.
            matrices.method_22905(-0.0f, -0.0f, 0);
        } else {
            matrices.method_22905(-1.0F, -1.0F, 1.0F);
        }

        class_4588 vertexConsumer = vertexConsumers.getBuffer(renderLayer);
        model.method_2821(animationProgress, yaw, 0.0F);
        model.method_60879(matrices, vertexConsumer, light, class_4608.field_21444);
        // Matches the push at the start, so the caller's matrix stack is left as it was.
        matrices.method_22909();
    }
}
