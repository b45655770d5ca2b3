package app.model;

/**
 * Plain holder for a mechanism's name, summary and url; all fields are public and mutable.
 */
public class MechanismItem {
    public String name;
    public String summary;
    public String url;

    public MechanismItem(String name, String summary, String url){
        this.name = name;
        this.summary = summary;
        this.url = url;
    }

    public String getUrl(){
        return url;
    }
}
