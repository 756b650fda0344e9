package com.alrevo.madchatallsocialnetworks;

//DataBinding needs a public class in this package to recognize its package name,
//so the generated classes use it as their base package name
public class DataBindingTriggerClass {

}
