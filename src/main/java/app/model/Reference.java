/*
 * Plain holder for a title and a description; the constructor ignores its name argument.
 */
package app.model;

public class Reference {

    public String title;
    public String description;

    public Reference(String name, String title, String description) {
        this.title = title;
        this.description = description;
    }
}
