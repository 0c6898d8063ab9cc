/*
 * Checks three int constant tables in b.a by reflection. valuesByName requires every declared
 * field to be a public static final int and returns the values ordered by field name. checkTable
 * then requires an exact count, strictly rising values in that order, and fixed first and last
 * values. A separate test requires Drawable's values to lie wholly below Layout's, and Layout's
 * below Strings'.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Checks the rules that each table's comment states. */
public class TablesTest {
    /** Reads a table's fields by reflection and returns their values in the names' alphabetical order. */
    private static List<Integer> valuesByName(Class<?> table) throws IllegalAccessException {
        // The TreeMap sorts by field name, so values come back in alphabetical name order, not
        // declaration order.
        Map<String, Integer> byName = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(field.getName() + " is public static final",
                    Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
            assertEquals(field.getName() + " is an int", int.class, field.getType());
            // The null receiver works only because the modifier check above has confirmed the
            // field is static.
            byName.put(field.getName(), field.getInt(null));
        }
        return new ArrayList<>(byName.values());
    }

    private static void checkTable(Class<?> table, int count, int first, int last) throws IllegalAccessException {
        List<Integer> values = valuesByName(table);
        assertEquals(table.getSimpleName() + " field count", count, values.size());
        // Strict rising in name order means ids follow their names alphabetically, which also
        // rules out duplicate values.
        for (int i = 1; i < values.size(); i++) {
            assertTrue(table.getSimpleName() + " values rise strictly at field " + i, values.get(i) > values.get(i - 1));
        }
        assertEquals(first, (int) values.get(0));
        assertEquals(last, (int) values.get(values.size() - 1));
    }

    @Test
    public void drawableFollowsItsRules() throws IllegalAccessException {
        checkTable(Drawable.class, 108, 2131165190, 2131165334);
    }

    @Test
    public void layoutFollowsItsRules() throws IllegalAccessException {
        checkTable(Layout.class, 39, 2131427328, 2131427434);
    }

    @Test
    public void stringsFollowsItsRules() throws IllegalAccessException {
        checkTable(Strings.class, 29, 2131623936, 2131624049);
    }

    @Test
    public void rangesDoNotOverlap() throws IllegalAccessException {
        List<Integer> drawable = valuesByName(Drawable.class);
        List<Integer> layout = valuesByName(Layout.class);
        List<Integer> strings = valuesByName(Strings.class);
        // Comparing one table's maximum with the next table's minimum orders the whole ranges,
        // e.g. 2131165334 < 2131427328.
        assertTrue(Collections.max(drawable) < Collections.min(layout));
        assertTrue(Collections.max(layout) < Collections.min(strings));
    }
}
