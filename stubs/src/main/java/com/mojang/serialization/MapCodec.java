// Stand-in for DataFixerUpper's MapCodec: blocks hand one out; nothing in the mod or the session encodes with it.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
