/*
 * Checks Behaviors against the node BehaviorsNumeric/<uid> of a signed-in driver. logEvent pushes
 * one child per call with the event name and a timestamp, the increment methods add one to stored
 * counters, and calculateSuspiciousScore writes a score from the two counters. Each call is
 * followed by Device.idle, so the database write finishes before it is read back.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

@RunWith(DeviceRunner.class)
public class BehaviorsTest {

    private static final String NODE = "BehaviorsNumeric/" + Device.UID;

    private Behaviors behaviors;

    @Before
    public void setUp() {
        Device.driverReady();
        behaviors = new Behaviors(Device.app());
    }

    @Test
    public void logEventPushesEachEventWithItsTime() {
        long before = System.currentTimeMillis();
        behaviors.logEvent("order_accepted");
        // Logging the same event twice still gives two children, so each call adds its own entry.
        behaviors.logEvent("order_accepted");
        Device.idle();

        Map<String, Object> events = Device.node(NODE);
        assertEquals(2, events.size());
        for (Object e : events.values()) {
            Map<?, ?> event = (Map<?, ?>) e;
            assertEquals("order_accepted", event.get("event"));
            long time = (Long) event.get("timestamp");
            assertTrue(time >= before && time <= System.currentTimeMillis());
        }
    }

    @Test
    public void incrementsAddOneToTheStoredCount() {
        for (int i = 0; i < 2; i++) {
            behaviors.incrementTotalOrders();
            behaviors.incrementCanceledOrders();
            Device.idle();
        }

        assertEquals(2L, Device.read(NODE + "/total_orders"));
        assertEquals(2L, Device.read(NODE + "/canceled_orders"));
    }

    @Test
    public void suspiciousScoreWeighsCancellationsAndIsCappedAt100() {
        // Expected scores: 9 orders with 3 canceled give 60, 1 order with 5 canceled is capped at
        // 100, and no counts at all give 0.
        assertEquals(60L, score(9, 3));
        assertEquals(100L, score(1, 5));
        assertEquals(0L, score(0, 0));
    }

    private Object score(long total, long canceled) {
        Map<String, Object> counts = new HashMap<>();
        // Zero counts are left out of the node rather than written as 0, so the last case scores
        // from absent fields.
        if (total > 0) counts.put("total_orders", total);
        if (canceled > 0) counts.put("canceled_orders", canceled);
        Device.set(NODE, counts);
        behaviors.calculateSuspiciousScore();
        Device.idle();
        return Device.read(NODE + "/suspicious_score");
    }
}
