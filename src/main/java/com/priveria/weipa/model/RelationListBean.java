package com.priveria.weipa.model;

public class RelationListBean {
}
