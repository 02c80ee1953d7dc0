/*
 * Holds a cached anchor row. Room builds it through the four-argument constructor, the only one
 * not marked @Ignore, while code can also use the shorter ones.
 */
package com.luck.yah.entity.room.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Cached anchor card (name, portrait, age) keyed by the anchor's uid; also sent as JSON extra "anchor".
 */
@Entity
public class AnchorYaHEntity {

    /**
     * Must be non-null; a second row with the same id clashes with the stored one.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String portrait;
    private int age;

    @Ignore
    public AnchorYaHEntity() {
    }

    @Ignore
    public AnchorYaHEntity(String name, String id, String portrait) {
        this.name = name;
        this.id = id;
        this.portrait = portrait;
    }

    /**
     * The three-argument form leaves age at 0.
     */
    public AnchorYaHEntity(String name, String id, String portrait, int age) {
        this(name, id, portrait);
        this.age = age;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getAge() {
        return age;
    }
}
