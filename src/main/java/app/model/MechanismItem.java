package app.model;

/**
 * Plain holder for a reaction category's key, count and name; all fields are public and mutable.
 */
public class MechanismItem {
    public String category;
    public String count;
    public String name;

    public MechanismItem(String category, String count, String name){
        this.category = category;
        this.count = count;
        this.name = name;
    }
}
