// Stand-in for Minecraft's AbstractBlock (class_4970): block settings and the default block callbacks.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        return new class_1799(((class_2248) this).method_8389());
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15729(false);
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos,
            class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        // The path type is ignored and only collision decides; Minecraft's default asks whether
        // the state is a full cube, or whether it holds water for water paths.
        return !settings.collidable;
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        // Both use callbacks give the same result here. In Minecraft, the item-use default passes
        // on to the block's own use action, and the plain use default passes.
        return class_1269.field_5811;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public float method_36555() {
        return settings.hardness;
    }

    public interface class_4973<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A value);
    }

    public interface class_4971 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** The spawn, solid, suffocation and vision predicates are taken and not kept: nothing in the stand-in asks them. */
    public static class class_2251 {
        class_5321<class_2248> key;
        float hardness;
        class_2498 sounds = class_2498.field_11544;
        boolean collidable = true;
        boolean opaque = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 copy = new class_2251();
            copy.hardness = from.hardness;
            copy.sounds = from.sounds;
            copy.collidable = from.collidable;
            copy.opaque = from.opaque;
            return copy;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_9618() {
            this.hardness = 0.0F;
            return this;
        }

        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            return this;
        }

        public class_2251 method_26235(class_4973<Object> predicate) {
            return this;
        }

        public class_2251 method_26236(class_4971 predicate) {
            return this;
        }

        public class_2251 method_26243(class_4971 predicate) {
            return this;
        }

        public class_2251 method_26245(class_4971 predicate) {
            return this;
        }

        @Override
        public String toString() {
            return "hardness " + hardness + ", sounds " + sounds + (collidable ? "" : ", no collision") + (opaque ? "" : ", not opaque");
        }
    }
}
