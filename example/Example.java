import java.lang.reflect.Field;

/**
 * Prints the id of each TABLE NAME pair given on the command line, looked up by name in b.a.TABLE.
 * Run after the build: java -cp target/classes example/Example.java TABLE NAME [TABLE NAME ...]
 */
public class Example {
    public static void main(String[] args) throws IllegalAccessException {
        for (int i = 0; i + 1 < args.length; i += 2) {
            String entry = args[i] + "." + args[i + 1];
            try {
                Field field = Class.forName("b.a." + args[i]).getField(args[i + 1]);
                System.out.println(entry + " = " + field.getInt(null));
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                System.out.println(entry + ": no such entry");
            }
        }
    }
}
