// Stand-in for Minecraft's ItemModel (class_10439): fills an item render state with the model it stands for.
package net.minecraft;

public interface class_10439 {
    void method_65584(class_10444 state, class_1799 stack, class_10442 manager, class_811 displayContext, class_1937 world, Object owner, int seed);

    /** The model of an id that has an item definition under assets/<ns>/items, else the missing model. */
    static class_10439 forId(class_2960 id) {
        boolean found = class_10439.class.getClassLoader().getResource("assets/" + id.namespace() + "/items/" + id.path() + ".json") != null;
        String model = found ? id.toString() : "missing";
        return (state, stack, manager, displayContext, world, owner, seed) -> state.set(model, stack, displayContext);
    }
}
