package com.luck.yah.entity.room.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Table of the schema (RoomDBYaH_Impl) for a virtual-call / Q&A message of an anchor (uid); no DAO
 * reads or writes it.
 */
@Entity
public class VirtualYaHEntity {

    /**
     * Room maps these public fields directly; the boxed types let every non-key column hold NULL.
     */
    @PrimaryKey
    public Long uid;
    public Long sid;
    public Integer source;
    public String videoUrl;
    public Integer answerNeeded;
    public String answerItem1;
    public String answerItem2;
    public String replyItem1;
    public String replyItem2;
    public String msgId;
    public String fileName;
}
