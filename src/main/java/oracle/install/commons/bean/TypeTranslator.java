package oracle.install.commons.bean;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a utility class which is used to used to translate the value from its
 * string representation to specific class type. The current list doesn't cover
 * all the primitive and its equivalent class types like byte, char and other
 * needed classes like BigDecimal etc. We try to cover like String, single and
 * double precision floating point numbers, signed integers, standard boolean
 * values etc.
 *
 */
public class TypeTranslator {

    private static final Logger logger = Logger.getLogger(TypeTranslator.class.getName());

    /**
     * Translate value to the specified class type
     * 
     * @param value
     * @param type
     * @return the translated value, or null if the value is null or the type
     *         is not supported
     */
    @SuppressWarnings("unchecked")
    public static <A> A translate(String value, Class<A> type) {

        Object returnValue = null;
        if (value != null) {
            // Only primitive targets are trimmed; for wrapper types like Integer, surrounding
            // spaces reach valueOf and cause a NumberFormatException.
            if (type.isPrimitive()) {
                value = value.trim();
                // A primitive type outside long, int, boolean, short, float and double (byte,
                // char) falls through and yields null.
                if (type == long.class) {
                    returnValue = Long.valueOf(value);
                } else if (type == int.class) {
                    returnValue = Integer.valueOf(value);
                } else if (type == boolean.class) {
                    // Boolean.valueOf never throws: any text other than "true" in any case gives
                    // false.
                    returnValue = Boolean.valueOf(value);
                } else if (type == short.class) {
                    returnValue = Short.valueOf(value);
                } else if (type == float.class) {
                    returnValue = Float.valueOf(value);
                } else if (type == double.class) {
                    returnValue = Double.valueOf(value);
                }
            } else if (type.equals(String.class)) {
                // String values are returned as given, untrimmed.
                returnValue = value;
            } else if (type.equals(Integer.class)) {
                returnValue = Integer.valueOf(value);
            } else if (type.equals(Double.class)) {
                returnValue = Double.valueOf(value);
            } else if (type.equals(Long.class)) {
                returnValue = Long.valueOf(value);
            } else if (type.equals(Float.class)) {
                returnValue = Float.valueOf(value);
            } else if (type.equals(Short.class)) {
                returnValue = Short.valueOf(value);
            } else if (Enum.class.isAssignableFrom(type)) {
                try {
                    Field field = type.getField(value);
                    // Static fields are read with a null receiver.
                    returnValue = field.get(null);
                } catch (NoSuchFieldException ex) {
                    logger.log(Level.WARNING, "Enum constant " + value
                            + " not found in " + type.getName());
                    throw new IllegalArgumentException(value);
                } catch (IllegalAccessException ex) {
                    logger.log(Level.WARNING, "Enum constant " + value
                            + " not accessible in " + type.getName());
                    throw new IllegalArgumentException(value);
                }
            }

        }
        // Unsupported types return null; numeric parse failures escape as NumberFormatException,
        // which is an IllegalArgumentException.
        return (A) returnValue;
    }
}
