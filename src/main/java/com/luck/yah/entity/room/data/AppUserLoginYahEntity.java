package com.luck.yah.entity.room.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An e-mail account saved on this device after registration (offered again on the login screen).
 */
@Entity
public class AppUserLoginYahEntity {

    /**
     * One row per account name; saving the same name again replaces the password.
     */
    @PrimaryKey
    @NonNull
    private String userName;
    /**
     * May be null; stored as NULL.
     */
    private String password;

    public AppUserLoginYahEntity(@NonNull String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
