package net.pririria.exhibit.mixin;

import java.util.function.Function;

import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10442.class)
public interface ItemModelResolverAccessor {

    /**
     * Exposes the private model getter field of the item model manager, which has no public getter.
     */
    @Accessor("field_55334")
    Function<class_2960, class_10439> exhibit$getModelGetter();
}
