package app.model;

/**
 * One row of the mechanisms table: its name and the url of its picture.
 */
public class Mechanism {
    public String name;
    public String url;

    public Mechanism(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }
}
