/*
 * Checks by reflection that every R id has package byte 0x7f, a type byte shared within its class
 * but unique across classes, and no repeats; it then pins two known values.
 */
package com.cymerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {
  @Test
  void idsKeepTheAndroidLayout() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      // Bits 16 to 23 hold the type, e.g. 0x10 from 0x7f10001d; a class with no fields throws
      // here.
      int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
      assertTrue(typeBytes.add(typeByte), type.getSimpleName() + " shares a type byte");
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = "R." + type.getSimpleName() + "." + field.getName();
        assertEquals(0x7f, id >>> 24, name + " package byte");
        assertEquals(typeByte, (id >>> 16) & 0xff, name + " type byte");
        // The set spans all classes, so ids must be unique across the whole of R.
        assertTrue(ids.add(id), name + " repeats an id");
      }
    }
    assertEquals(0x7f10001d, R.string.app_name);
    assertEquals(0x7f11000d, R.style.AppTheme);
  }
}
