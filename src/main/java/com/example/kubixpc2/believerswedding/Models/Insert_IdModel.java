/*
 * Wraps a single int insert_id, which reads 0 until it is set and is never null.
 */
package com.example.kubixpc2.believerswedding.Models;

public class Insert_IdModel {
    private int insert_id;

    public int getInsert_id ()
    {
        return insert_id;
    }

    public void setInsert_id (int insert_id)
    {
        this.insert_id = insert_id;
    }
}
