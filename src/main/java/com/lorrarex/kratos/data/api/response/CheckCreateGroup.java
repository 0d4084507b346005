/*
 * Title and content text read from JSON by field name, with no annotations; both stay null if
 * absent, and the class offers only getters.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

public class CheckCreateGroup implements Serializable {

    private static final long serialVersionUID = 500278780836158748L;

    private String content;

    private String title;

    public CheckCreateGroup() {
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
