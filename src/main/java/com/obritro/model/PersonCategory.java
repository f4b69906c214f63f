/*
 * Pairs a category id with its name. Both are set once through the constructor, and the class has
 * no setters.
 */
package com.obritro.model;

public class PersonCategory {
    String fld_category_id;
    String fld_category_name;

    public String getFld_category_id() {
        return fld_category_id;
    }

    public String getFld_category_name() {
        return fld_category_name;
    }

    /**
     * Returns only the name, so any widget that displays items through toString, such as
     * ArrayAdapter, shows the category name. If the name is null, this returns null.
     */
    @Override
    public String toString(){
        return fld_category_name;
    }

    public PersonCategory(String fld_category_id, String fld_category_name) {
        this.fld_category_id = fld_category_id;
        this.fld_category_name = fld_category_name;
    }
}
