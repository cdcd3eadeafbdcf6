package net.pririria.exhibit.mixin;

import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.resources.model.ModelManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemModelResolver.class)
public interface ItemModelResolverAccessor {

    /**
     * Exposes the private modelManager field of ItemModelResolver, which has no public getter.
     */
    @Accessor("modelManager")
    ModelManager exhibit$getModelGetter();
}
