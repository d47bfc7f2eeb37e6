/*
 * Checks that any two Sentinels are equal and compare as 0, while a String is unequal and cannot
 * be compared.
 */
package app.sentinel;

import static org.junit.Assert.*;

import org.junit.Test;

public class SentinelTest {
    @Test
    public void allInstancesEqual() {
        assertEquals(new Sentinel(), new Sentinel());
        assertEquals(0, new Sentinel().compareTo(new Sentinel()));
        assertNotEquals(new Sentinel(), "0s");
        assertThrows(ClassCastException.class, () -> new Sentinel().compareTo("0s"));
    }
}
