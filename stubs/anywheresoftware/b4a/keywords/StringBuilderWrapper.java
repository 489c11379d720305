// Stand-in for the host runtime's string builder.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    private StringBuilder builder;

    public void Initialize() {
        builder = new StringBuilder();
    }

    public void Append(String text) {
        builder.append(text);
    }

    public String ToString() {
        return builder.toString();
    }
}
