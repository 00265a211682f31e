package com.welnozo.hosplatform.activity.drug.item;

/**
 * One row of the drug allergy list: the drug, the reaction and how it was evaluated.
 */
public class DrugAllergyListItem {
    private String name;
    private String description;
    private String evaluation;

    public DrugAllergyListItem(String name, String description, String evaluation) {
        this.name = name;
        this.description = description;
        this.evaluation = evaluation;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getEvaluation() {
        return evaluation;
    }
}
