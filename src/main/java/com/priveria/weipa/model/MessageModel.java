package com.priveria.weipa.model;

import androidx.room.Entity;

@Entity
public class MessageModel {
}
