/*
 * Checks four bitsliced rounds for three things: each bit position of their state words is
 * computed independently, the state changes, and the two byte arrays passed in come back
 * unchanged. Each check builds two states by reflection, one the one-bit rotation of the other,
 * runs the round once on each, and compares the words field by field.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.Test;

public class BitsliceRoundsTest {
    /**
     * Runs the round on a random state and on the same state with every word rotated by one bit:
     * a round that computes each bit position on its own gives the first result rotated by one bit.
     */
    private static <S> void assertEachBitOnItsOwn(Class<S> stateClass, Function<S, BiConsumer<byte[], byte[]>> round) throws Exception {
        S state = stateClass.getDeclaredConstructor().newInstance();
        S rotated = stateClass.getDeclaredConstructor().newInstance();
        Field[] words = stateClass.getDeclaredFields();
        // A fixed seed gives the same random state on every run, so any failure can be reproduced.
        Random random = new Random(20261218);
        for (Field word : words) {
            long value = random.nextLong();
            word.setLong(state, value);
            // Rotating every word left by one bit moves lane k to lane k+1, with lane 63 wrapping
            // to lane 0.
            word.setLong(rotated, Long.rotateLeft(value, 1));
        }
        // This snapshot is taken before either call so that a change can be detected afterwards.
        long[] before = new long[words.length];
        for (int i = 0; i < words.length; i++) {
            before[i] = words[i].getLong(state);
        }
        byte[] first = {1, 2, 3, 4};
        byte[] second = {5, 6, 7, 8};
        round.apply(state).accept(first, second);
        // Both calls get the same arrays, so a write by either call shows up in the final array
        // checks.
        round.apply(rotated).accept(first, second);

        int changed = 0;
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i].getName(), Long.rotateLeft(words[i].getLong(state), 1), words[i].getLong(rotated));
            // The count rules out a round that changes nothing, which would pass the rotation
            // check trivially.
            changed += words[i].getLong(state) == before[i] ? 0 : 1;
        }
        assertTrue(stateClass.getSimpleName() + " unchanged", changed > 0);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, first);
        assertArrayEquals(new byte[] {5, 6, 7, 8}, second);
    }

    @Test
    public void eachRoundComputesEveryBitPositionOnItsOwnAndLeavesTheArrays() throws Exception {
        assertEachBitOnItsOwn(op.class, state -> new pi(state)::a);
        assertEachBitOnItsOwn(op.class, state -> new pk(state)::a);
        assertEachBitOnItsOwn(op.class, state -> new qm(state)::a);
        assertEachBitOnItsOwn(CipherState.class, state -> new BitsliceBlockProcessor(state)::processBlock);
    }
}
