// Stand-in for Realm's query builder: its native core does not load on the JVM. Conditions read
// the model's fields by their Java names; conditions are ANDed, or() starts an alternative.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    /** Open groups, innermost last; each is a list of alternatives, each a list of conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    /** sort, distinct and limit, applied in the order they were called. */
    private final List<UnaryOperator<List<E>>> steps = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    /**
     * Realm rejects a field that is not numeric as soon as this condition is built; here a value
     * that is not a Number only fails, with ClassCastException, when findAll runs.
     */
    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && ((Number) v).longValue() < value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? v.toString().toLowerCase(Locale.ROOT).startsWith(value.toLowerCase(Locale.ROOT))
                : v.toString().startsWith(value)));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        current().add(row -> matches(group, row));
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = field(fieldName);
        @SuppressWarnings("unchecked")
        Comparator<E> order = Comparator.comparing(row -> (Comparable<Object>) Realm.read(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        Comparator<E> sorted = sortOrder == Sort.DESCENDING ? order.reversed() : order;
        steps.add(rows -> {
            rows.sort(sorted);
            return rows;
        });
        return this;
    }

    /** Keeps the first row for each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        Field field = field(fieldName);
        steps.add(rows -> {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(row -> !seen.add(Realm.read(field, row)));
            return rows;
        });
        return this;
    }

    /**
     * Realm throws IllegalArgumentException for a limit below one, while this stub gives no rows
     * for zero and fails in subList for a negative limit.
     */
    public RealmQuery<E> limit(long limit) {
        steps.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(groups.getLast(), row)) rows.add(row);
        }
        for (UnaryOperator<List<E>> step : steps) rows = step.apply(rows);
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = field(fieldName);
        current().add(row -> test.test(Realm.read(field, row)));
        return this;
    }

    private List<Predicate<Object>> current() {
        List<List<Predicate<Object>>> group = groups.peek();
        return group.get(group.size() - 1);
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> conditions : group) {
            if (conditions.stream().allMatch(c -> c.test(row))) return true;
        }
        return false;
    }

    private Field field(String fieldName) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }
}
