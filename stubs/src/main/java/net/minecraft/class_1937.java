// Stand-in for Minecraft's World (class_1937): block states, block entities and fluids kept in maps, ticked on demand.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class class_1937 implements class_4538, class_10225 {
    private final boolean client;
    public final List<String> events;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_3611> fluids = new HashMap<>();

    protected class_1937(boolean client, List<String> events) {
        this.client = client;
        this.events = events;
    }

    public boolean method_8608() {
        return client;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** The fluid a block holds, or the water left in an empty spot. */
    @Override
    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_26204() != class_2246.field_10124) return state.method_26204().method_9545(state);
        return fluids.getOrDefault(pos, class_3612.field_15906).method_15729(false);
    }

    public void setFluid(class_2338 pos, class_3611 fluid) {
        fluids.put(pos, fluid);
    }

    /** Replaces the block state; a new block drops its old block entity and gets its own. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        if (state.method_26204() == class_2246.field_10124) states.remove(pos);
        else states.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            class_2586 oldEntity = blockEntities.remove(pos);
            if (oldEntity != null && !client) oldEntity.method_66473(pos, old);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 entity = provider.method_10123(pos, state);
                if (entity != null) {
                    entity.setWorld(this);
                    blockEntities.put(pos, entity);
                }
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setCachedState(state);
        }
        method_8413(pos, old, state, 3);
        // Always true, unlike the game, which returns false when the state was already there.
        return true;
    }

    /**
     * Empty, so block changes reach no listeners, unlike the game, which notifies the renderer or
     * clients.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Records the sound as an event line rather than playing it; the player and position are
        // ignored.
        events.add(String.format(Locale.ROOT, "sound %s %s volume %.1f pitch %.1f", sound.id(), category, volume, pitch));
    }

    /** A fixed light level: full block and sky light everywhere. */
    public int method_8314(class_1944 type, class_2338 pos) {
        return 15;
    }

    @Override
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
        // Records the tick instead of scheduling it, so the fluid never updates.
        events.add("scheduled fluid tick " + fluid + " at " + pos + " in " + delay + " ticks");
    }

    void drop(class_2338 pos, class_1799 stack) {
        events.add("drop " + stack + " at " + pos);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (class_2586 entity : new ArrayList<>(blockEntities.values())) {
            class_2680 state = method_8320(entity.method_11016());
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, (class_2591) entity.getType());
                if (ticker != null) ticker.tick(this, entity.method_11016(), state, entity);
            }
        }
    }
}
