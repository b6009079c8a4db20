package com.priveria.weipa.model;

public class GameModel {

    public static class ListBean {
    }
}
