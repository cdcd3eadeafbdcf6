/*
 * Slot reads and writes go straight to the implementer's list with no copying and no bounds
 * handling, so an index outside it fails as the list does. Emptiness holds when every stack is
 * empty, which includes a list with no slots.
 */
package net.pririria.exhibit.block.entity;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * An inventory backed by the list that getItems returns; every other member works on that list.
 */
public interface ImplementedInventory extends class_1263 {

    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        for (class_1799 stack : getItems()) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
    }

    @Override
    default void method_5448() {
        getItems().clear();
    }
}
