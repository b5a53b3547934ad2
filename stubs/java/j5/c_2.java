// Stand-in for a StartApp SDK string helper: joins a list into one value.
package j5;

import java.util.List;

public class c_2 {
    public static String F(List<String> values) {
        return String.join(",", values);
    }
}
