package com.priveria.weipa.model;

public class PhotosListModel {
    public int id;
}
