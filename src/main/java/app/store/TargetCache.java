/*
 * Keeps target records by target id; saving a record replaces any earlier record with the same id.
 */
package app.store;

import java.util.HashMap;
import java.util.Map;
import local.TargetRecord;

public class TargetCache {
    public final Map<Integer, TargetRecord> targets = new HashMap<>();

    public void saveRecord(TargetRecord record) {
        targets.put(record.targetId, record);
    }
}
