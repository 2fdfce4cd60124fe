/*
 * Hooks the head-feature renderer's render method at its start and draws the head-slot item
 * itself. A skull block item goes through the overwritten skull method with Nod3pysCustomsMod's
 * scale and offset values. Any other item, except class_1738 items whose slot is the head slot,
 * goes through the held-item renderer. The hook does not cancel, so the original render still runs
 * afterwards. A constructor hook keeps the context, and shadowed fields supply the renderer's own
 * scale, skull models and held-item renderer.
 */
package com.vellebex.nod3pyscustoms.mixin;

import com.vellebex.nod3pyscustoms.Nod3pysCustomsMod;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1641;
import net.minecraft.class_1646;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2190;
import net.minecraft.class_2484;
import net.minecraft.class_3882;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5598;
import net.minecraft.class_5599;
import net.minecraft.class_583;
import net.minecraft.class_759;
import net.minecraft.class_8080;
import net.minecraft.class_811;
import net.minecraft.class_836;
import net.minecraft.class_9296;
import net.minecraft.class_9334;
import net.minecraft.class_976;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_976.class)
public class PlayerHeadMixin <T extends class_1309, M extends class_583<T> & class_3882> {
    // Re-define all the private variables in the class
    @Shadow @Final private float field_24474;
    @Shadow @Final private float field_24475;
    @Shadow @Final private float field_24476;
    /**
     * Skull models keyed by skull type, read when a skull is drawn.
     */
    @Shadow @Final private Map<class_2484.class_2485, class_5598> field_27771;
    @Shadow @Final private class_759 field_38897;
    /**
     * Set by captureContext once the constructor has finished.
     */
    private class_3883<T,M> context;

    /** Captures the context as a private variable. */
    @Inject(method = "Lnet/minecraft/client/render/entity/feature/HeadFeatureRenderer;<init>(Lnet/minecraft/client/render/entity/feature/FeatureRendererContext;Lnet/minecraft/client/render/entity/model/EntityModelLoader;FFFLnet/minecraft/client/render/item/HeldItemRenderer;)V", at = @At("TAIL"))
    private void captureContext(class_3883<T, M> context, class_5599 loader, float scaleX, float scaleY, float scaleZ, class_759 heldItemRenderer, CallbackInfo ci) {
        this.context = context;
    }

    /** Renders the head slot item using the mod's scale and offset values. */
    @Inject(method = "Lnet/minecraft/client/render/entity/feature/HeadFeatureRenderer;render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;ILnet/minecraft/entity/LivingEntity;FFFFFF)V", at = @At("HEAD"))
    public void renderSkull(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, T livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        // Get the item being rendered
        class_1799 itemStack = livingEntity.method_6118(class_1304.field_6169);
        // An empty head slot draws nothing and leaves the matrix stack untouched.
        if (itemStack.method_7960()) return;

        // Redirect rendering begins here
        class_1792 item = itemStack.method_7909();
        // Every path after this point reaches the matching pop at the end, since no return
        // follows.
        matrixStack.method_22903();
        matrixStack.method_22905(field_24474, field_24475, field_24476);
        boolean adjustHeight = livingEntity instanceof class_1646 || livingEntity instanceof class_1641;
        // Example: scaling by 0.7 and then moving 1 up lands 0.7 units up in the outer space, on
        // top of the 1/32 (0.03125) raise.
        if (livingEntity.method_6109() && !(livingEntity instanceof class_1646)) {
            matrixStack.method_46416(0.0F, 0.03125F, 0.0F);
            matrixStack.method_22905(0.7F, 0.7F, 0.7F);
            matrixStack.method_46416(0.0F, 1.0F, 0.0F);
        }

        if (item instanceof class_1747 && ((class_1747)item).method_7711() instanceof class_2190) {
            float scale = 1.1875F;

            // A 19/16 scale with y and z negated flips the skull. The mod's scales multiply in, so
            // xScale 2 gives 2.375 on x, and the offsets that follow are applied in this scaled
            // space.
            matrixStack.method_22905(scale, -scale, -scale);
            // Resize using the mod's scale values
            matrixStack.method_22905(Nod3pysCustomsMod.xScale, Nod3pysCustomsMod.yScale, Nod3pysCustomsMod.zScale);
            // Re-move to position using the mod's offset values
            matrixStack.method_46416(Nod3pysCustomsMod.xOffset, Nod3pysCustomsMod.yOffset, Nod3pysCustomsMod.zOffset);

            if (adjustHeight) {
                // A 1/16 move up, in the scaled space, for the two entity types flagged by
                // adjustHeight.
                matrixStack.method_46416(0.0F, 0.0625F, 0.0F);
            }

            class_9296 profileComponent = itemStack.method_57824(class_9334.field_49617);
            // Cancels the 0.5 centring that the skull method adds when it is given a null
            // direction.
            matrixStack.method_22904(-0.5, 0.0, -0.5);
            class_2484.class_2485 skullType = ((class_2190)((class_1747)item).method_7711()).method_9327();
            class_5598 skullBlockEntityModel = field_27771.get(skullType);
            class_1921 renderLayer = class_836.method_3578(skullType, profileComponent);
            class_8080 limbAnimator;
            // When method_5854 returns a class_1309, that entity's limb animator drives the skull
            // instead of this entity's own.
            if (livingEntity.method_5854() instanceof class_1309) {
                class_1309 livingEntity2 = (class_1309)livingEntity.method_5854();
                limbAnimator = livingEntity2.field_42108;
            } else {
                limbAnimator = livingEntity.field_42108;
            }

            float limbPosition = limbAnimator.method_48572(tickDelta);
            // A null direction takes the centred branch of the skull method.
            class_836.method_32161(null, 180.0F, limbPosition, matrixStack, vertexConsumerProvider, light, skullBlockEntityModel, renderLayer);
        } else if (!(item instanceof class_1738) || ((class_1738)item).method_7685() != class_1304.field_6169) {
            // Items whose class_1738 slot is the head slot skip this branch and are not drawn
            // here.
            this.field_38897.method_3233(livingEntity, itemStack, class_811.field_4316, false, matrixStack, vertexConsumerProvider, light);
        }

        matrixStack.method_22909();
    }
}
