/*
 * Checks the generated R class by reflection. The first test walks every nested type except
 * styleable and checks each int id: it must be unique within its type, carry 0x7f as its top byte,
 * and share one type byte with its siblings. That type byte must also be unused by any other type.
 * The second test checks that every styleable index picks, within its array, the id of the attr
 * named after the underscore.
 */
package com.branorel.lyte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    /** Within a type no two names share an id, and each type has a type byte of its own. */
    @Test
    public void eachTypeHasUniqueIdsUnderItsOwnTypeByte() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Map<Integer, String> nameOfId = new HashMap<>();
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                String other = nameOfId.put(id, name);
                assertTrue(name + " shares its id with " + other, other == null);
                assertEquals(name + " is not an app id", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The type byte is bits 16 to 23, so 0x7f0b0012 gives 0x0b.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name + " has another type byte", (int) typeByte, (id >> 16) & 0xff);
            }
            String owner = typeOfByte.put(typeByte, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its type byte with " + owner, owner == null);
        }
        assertEquals(13, typeOfByte.size());
    }

    /** R.styleable.Set[R.styleable.Set_attr] is R.attr.attr. */
    @Test
    public void styleableIndexesPickTheirAttr() throws Exception {
        int indexes = 0;
        for (Field field : R.styleable.class.getFields()) {
            // Skips the int[] sets themselves; only the int fields are indexes.
            if (field.getType() != int.class) {
                continue;
            }
            // A limit of 2 splits only at the first underscore, so "MapAttrs_cameraZoom" becomes
            // "MapAttrs" and "cameraZoom".
            String[] parts = field.getName().split("_", 2);
            int[] set = (int[]) R.styleable.class.getField(parts[0]).get(null);
            int index = field.getInt(null);
            assertTrue(field.getName() + " is out of its set", index >= 0 && index < set.length);
            assertEquals(field.getName(), R.attr.class.getField(parts[1]).getInt(null), set[index]);
            indexes++;
        }
        // Every index was counted, so the total must equal the combined length of the two sets.
        assertEquals(R.styleable.AdsAttrs.length + R.styleable.MapAttrs.length, indexes);
    }
}
