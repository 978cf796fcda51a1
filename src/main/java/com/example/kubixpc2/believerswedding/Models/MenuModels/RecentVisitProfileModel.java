/*
 * An empty class: it declares no fields, constructors or methods of its own.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

public class RecentVisitProfileModel {
}
