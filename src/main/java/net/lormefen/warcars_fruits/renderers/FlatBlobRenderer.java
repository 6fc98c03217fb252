/*
 * Renders each blob entity as one flat, textured square lying in the horizontal plane. PlaneModel
 * holds a single 8 by 8 box of zero height. The render method scales that box by 10 on both
 * horizontal axes and draws it with a render type built from the fixed flat_blob texture. Model
 * units are sixteenths of a block, so the square spans 80/16 = 5 blocks on each side. Only the
 * vertical scale stays at 1, which keeps it flat.
 */
package net.lormefen.warcars_fruits.renderers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.lormefen.warcars_fruits.entities.blobs.BlobEntity;

public class FlatBlobRenderer<T extends BlobEntity> extends EntityRenderer<T>{
	
	/**
	 * One model instance is reused for every blob this renderer draws; it holds no per-entity
	 * state.
	 */
	private final PlaneModel planeModel = new PlaneModel(); //render as a flat plane
	
	protected FlatBlobRenderer(EntityRendererManager manager) {
		super(manager);
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		matrixStack.func_227860_a_();
		// X and Z are scaled by 10 and Y by 1, so the 8-unit box becomes 80 units wide while the
		// plane stays flat.
		matrixStack.func_227862_a_(10f, 1f, 10f);
		
		IVertexBuilder ivertexbuilder = buffer.getBuffer(RenderType.func_228642_d_(func_110775_a(entity)));
		planeModel.func_225598_a_(matrixStack, ivertexbuilder, packedLight, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
		
		matrixStack.func_227865_b_();
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return new ResourceLocation("warcars_fruits", "textures/models/flat_blob.png");
	}
	
	
	/**
	 * Each call builds a fresh renderer, whatever T the factory was declared with.
	 */
	public static class Factory<T extends BlobEntity> implements IRenderFactory<T>
	{
		@Override
		public EntityRenderer<? super BlobEntity> createRenderFor(EntityRendererManager manager)
		{
			return new FlatBlobRenderer<>(manager);
		}
	}
	
	
	private class PlaneModel extends EntityModel<Entity> {
		private final ModelRenderer plane;
		
		public PlaneModel(){
			// The texture size is set to 8 by 8, so the plane's UVs are computed against an
			// 8-pixel-square image.
			field_78090_t = 8;
			field_78089_u = 8;
			
			plane = new ModelRenderer(this);
			// The pivot sits 0.1 units (0.1/16 of a block) above the entity origin, lifting the
			// plane just off the ground.
			plane.func_78793_a(0.0F, 0.1f, 0.0F);
			plane.func_78784_a(0, 0).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 0.0F, 8.0F, 0.0F, false);
		}

		/**
		 * The plane has no moving parts, so there is nothing to pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			plane.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
	
	

}
