/*
 * Plain holder for a game role's ID and name. User passes it to the channel when a role is created
 * or updated, and Payment passes it with each order.
 */
package com.drabelia.entity;

public class GameRoleInfo {
    private String gameRoleID;
    private String gameRoleName;

    public String getGameRoleID() {
        return gameRoleID;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }
}
