// Stand-in for Realm's io.realm.RealmQuery (Realm 1.x): conditions on the named fields of a model
// class (read by reflection; "a.b" follows a link or list field), joined with and/or and
// groups, run over the in-memory store or over the RealmResults it was made from.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * This stub has fewer conditions than Realm's RealmQuery: equalTo and notEqualTo only for String,
 * Integer, Long and Boolean, and greaterThanOrEqualTo only for long. It has no lessThan, between
 * or contains, and no Date or floating-point values.
 */
public class RealmQuery<E extends RealmModel> {

    interface Condition {
        boolean test(Object object);
    }

    /** A group: alternatives (or) of conditions that must all hold (and). */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        void add(Condition condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean test(Object object) {
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition condition : all) {
                    if (!condition.test(object)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    return true;
                }
            }
            return false;
        }
    }

    final Realm realm;
    final Class<E> clazz;
    /** The collection queried, or null for the whole class in the store. */
    private final Collection<E> source;
    private final Group root = new Group();
    private final List<Group> open = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    RealmQuery(Realm realm, Class<E> clazz, Collection<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        open.add(root);
    }

    private Group current() {
        return open.get(open.size() - 1);
    }

    private RealmQuery<E> add(Condition condition) {
        current().add(condition);
        return this;
    }

    // ---- field access ----

    /** The values at the end of a field path; a list field on the way gives one per element. */
    static List<Object> values(Object object, String fieldPath) {
        List<Object> values = new ArrayList<>();
        collect(object, fieldPath.split("\\."), 0, values);
        return values;
    }

    private static void collect(Object object, String[] path, int index, List<Object> out) {
        Field field = RealmStore.field(object.getClass(), path[index]);
        Object value = RealmStore.getValue(field, object);
        if (index + 1 == path.length) {
            out.add(value);
        } else if (value instanceof RealmList) {
            for (Object item : (RealmList<?>) value) {
                if (item != null) {
                    collect(item, path, index + 1, out);
                }
            }
        } else if (value != null) {
            collect(value, path, index + 1, out);
        }
    }

    /** Checks that the path names a field of the class, as Realm does when the condition is added. */
    private void checkField(String fieldPath) {
        Class<?> type = clazz;
        for (String name : fieldPath.split("\\.")) {
            if (type == null) {
                throw new IllegalArgumentException("Invalid query: field '" + fieldPath + "' does not exist.");
            }
            Field field = RealmStore.field(type, name);
            type = field.getType();
            if (RealmList.class.isAssignableFrom(type)) {
                java.lang.reflect.Type generic = field.getGenericType();
                type = generic instanceof java.lang.reflect.ParameterizedType
                        ? (Class<?>) ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[0]
                        : null;
            } else if (!RealmModel.class.isAssignableFrom(type)) {
                type = null;
            }
        }
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    private RealmQuery<E> addField(final String fieldName, final ValueTest test) {
        checkField(fieldName);
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                for (Object value : values(object, fieldName)) {
                    if (test.test(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            long x = ((Number) a).longValue();
            long y = ((Number) b).longValue();
            return x < y ? -1 : (x == y ? 0 : 1);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        throw new IllegalArgumentException("Values of different types cannot be compared: "
                + a.getClass().getSimpleName() + " and " + b.getClass().getSimpleName());
    }

    static boolean sameValue(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return compareValues(a, b) == 0;
    }

    // ---- conditions ----

    private RealmQuery<E> equal(String fieldName, final Object value) {
        return addField(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return sameValue(v, value);
            }
        });
    }

    private RealmQuery<E> notEqual(String fieldName, final Object value) {
        checkField(fieldName);
        final String path = fieldName;
        return add(new Condition() {
            @Override
            public boolean test(Object object) {
                for (Object v : values(object, path)) {
                    if (!sameValue(v, value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, final long value) {
        return addField(fieldName, new ValueTest() {
            @Override
            public boolean test(Object v) {
                return v != null && compareValues(v, value) >= 0;
            }
        });
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        current().add(group);
        open.add(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (open.size() <= 1) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        open.remove(open.size() - 1);
        return this;
    }

    public RealmQuery<E> or() {
        current().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    // ---- running ----

    boolean matches(Object object) {
        return root.test(object);
    }

    /** The objects that match now, in store (or source) order. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        Collection<?> candidates = source != null ? new ArrayList<>(source) : realm.store.snapshot(clazz);
        List<E> result = new ArrayList<>();
        for (Object object : candidates) {
            if (object != null && clazz.isInstance(object) && !(object instanceof RealmObject && ((RealmObject) object).deleted)
                    && matches(object)) {
                result.add((E) object);
            }
        }
        return result;
    }

    static <T> void sort(List<T> list, final String[] fieldNames, final Sort[] sortOrders) {
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                for (int i = 0; i < fieldNames.length; i++) {
                    int c = compareValues(first(a, fieldNames[i]), first(b, fieldNames[i]));
                    if (c != 0) {
                        return sortOrders[i] == Sort.DESCENDING ? -c : c;
                    }
                }
                return 0;
            }
        });
    }

    private static Object first(Object object, String fieldName) {
        List<Object> values = values(object, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAllSorted(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String fieldName : fieldNames) {
            checkField(fieldName);
        }
        return new RealmResults<>(this, Arrays.copyOf(fieldNames, fieldNames.length),
                Arrays.copyOf(sortOrders, sortOrders.length));
    }

    public E findFirst() {
        // Realm's findAll and findFirst first check that the Realm is still valid, but this stub
        // runs the query even after its Realm was closed.
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

}
