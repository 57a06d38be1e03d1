/*
 * Read-only id, category_name and type strings; type is text, so callers compare it as a string.
 */
package com.obnovik.feixia.yss.bean;

public class LoanCategorBean {

    private String id;
    private String category_name;
    private String type;

    public String getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getType() {
        return type;
    }
}
