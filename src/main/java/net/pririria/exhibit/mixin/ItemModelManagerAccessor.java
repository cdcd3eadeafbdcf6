/*
 * Mixin accessor interface that exposes the private field_55334 of class_10442, a function from
 * class_2960 keys to class_10439 values; callers cast a class_10442 instance to this interface to
 * read it.
 */
package net.pririria.exhibit.mixin;

import java.util.function.Function;

import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10442.class)
public interface ItemModelManagerAccessor {

    @Accessor("field_55334")
    Function<class_2960, class_10439> exhibit$getModelGetter();
}
