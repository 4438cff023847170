// Stand-in for Anko SQLite's org.jetbrains.anko.db.ClassParserKt: classParser(Class) builds a RowParser that
// passes a row's columns, by position, to the class's one public constructor with as many parameters,
// converting Long to Integer and Double to Float where the parameter asks for them.
package org.jetbrains.anko.db;

import java.lang.reflect.Constructor;

public final class ClassParserKt {
    public static <T> RowParser<T> classParser(Class<T> clazz) {
        return columns -> {
            for (Constructor<?> constructor : clazz.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length != columns.length) {
                    continue;
                }
                Object[] args = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    Object value = columns[i];
                    // Only Long to int and Double to float are converted here; Anko also narrows
                    // Long to short, byte, char and boolean.
                    if (value instanceof Long && (types[i] == Integer.class || types[i] == int.class)) {
                        value = ((Long) value).intValue();
                    } else if (value instanceof Double && (types[i] == Float.class || types[i] == float.class)) {
                        value = ((Double) value).floatValue();
                    }
                    args[i] = value;
                }
                try {
                    return clazz.cast(constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't initialize object with " + clazz.getName(), e);
                }
            }
            throw new IllegalStateException("Can't initialize object parser for " + clazz.getName() + ", no constructor with " + columns.length + " parameters");
        };
    }
}
