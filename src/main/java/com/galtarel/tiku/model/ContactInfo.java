package com.galtarel.tiku.model;

import java.io.Serializable;

/**
 * A question's resolve: the user's answer, the solution, statistics and related knowledge.
 */
public class ContactInfo implements Serializable {

    private String address;      // selected: the user's answer
    private int type;            // question_id
    private String name;         // resolve: the solution
    private String phone;        // statistics
    private String email;        // relative_knowledge, comma separated

    public ContactInfo() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
