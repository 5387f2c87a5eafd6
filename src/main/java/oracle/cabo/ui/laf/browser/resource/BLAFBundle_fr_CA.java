/*
 * Supplies the Canadian French strings for the browser look-and-feel as a standard Java
 * ListResourceBundle. One static table pairs each key with its text, and getContents passes that
 * table to the ListResourceBundle base class, which builds a key-to-string map from it on the
 * first lookup. ResourceBundle.getBundle picks this class for the fr_CA locale through its name
 * suffix. A key missing here falls through to the French bundle and then to the base bundle for
 * the same name, in that order.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * French Canadian translation resource bundle for BLAF.
 */
public class BLAFBundle_fr_CA
  extends ListResourceBundle
{
  /**
   * The rows repeat the French table key for key and text for text, so a Canadian French lookup
   * currently returns the same strings as a French one. A change made to only one of the two
   * tables makes them drift apart. Because lookups try this table before the French one, removing
   * a row here would let the French text show through rather than raise a
   * MissingResourceException. As in the French table, keys and values must be non-null, a repeated
   * key would keep only its later row, and placeholders such as {0}, %value% and %label% must stay
   * intact; "Avant {0}" with 10 for {0} reads "Avant 10".
   */
  static final Object[][] contents =
    {
      {"GO_BUTTON_TEXT", "Exécuter"},
      {"APPLICATION_SWITCHER_TITLE", "Changer d'application"},
      {"APPLICATION_SWITCHER_ALT_BACK",
       "Revenir à l'application précédente"},
      {"APPLICATION_SWITCHER_ALT_GOTO", "Aller à l'application sélectionnée"},
      {"BROWSE_MENU_TITLE", "Parcourir"},
      {"BROWSE_MENU_CATEGORY_TITLE", "Catégories"},
      {"BROWSE_MENU_ITEM_TITLE", "Eléments"},
      {"TIP_LABEL", "CONSEIL"},
      {"TABLE_SELECT_COLUMN", "Sélectionner"},
      {"TABLE_DETAIL_COLUMN", "Détails"},
      {"TABLE_FOCUS_COLUMN", "Focus"},
      {"NAVBAR_SINGLE_BACK_TEXT", "Précédent"},
      {"NAVBAR_SINGLE_NEXT_TEXT", "Suivant"},
      {"NAVBAR_MULTI_BACK_TEXT", "Reculer de {0}"},
      {"NAVBAR_MULTI_NEXT_TEXT", "Avancer de {0}"},
      {"NAVBAR_PREVIOUS_TEXT",
       "Cliquer pour afficher l'ensemble précédent"},
      {"NAVBAR_NEXT_TEXT", "Cliquer pour afficher l'ensemble suivant"},
      {"NAVBAR_PREVIOUS_DISABLED_TEXT", "Fonctionnalité précédente désactivée"},
      {"NAVBAR_NEXT_DISABLED_TEXT", "Fonctionnalité suivante désactivée"},
      {"NAVBAR_EARLIER_ROWS_TEXT", "Avant {0}"},
      {"NAVBAR_LATER_ROWS_TEXT_TEXT", "Après {0}"},
      {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
      {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
      {"NAVBAR_STEP_TEXT", "Etape "},
      {"NAVBAR_OF_TEXT", " de "},
      {"TABLE_ADD_ROW_SINGLE_TEXT", "Ajouter une ligne"},
      {"TABLE_ADD_ROW_MULTI_TEXT", "Ajouter {0} lignes"},
      {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Mettre à jour"},
      {"TABLE_TOTAL_ROW_TEXT", "Total"},
      {"ERROR_ICON_TEXT", "Erreur"},
      {"WARNING_ICON_TEXT", "Avertissement"},
      {"INFO_ICON_TEXT", "Infos"},
      {"REQUIRED_ICON_TEXT", "Obligatoire"},
      {"CALENDAR_PREVIOUS_MONTH_TIP", "Mois précédent"},
      {"CALENDAR_NEXT_MONTH_TIP", "Mois suivant"},
      {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
      {"CANCEL_BUTTON_LABEL", "Annuler"},
      {"CALENDAR_DIALOG_TITLE", "Choisir une date"},
      {"CALENDAR_DIALOG_EARLIER", "Avant le {0}"},
      {"CALENDAR_DIALOG_LATER", "Après le {0}"},
      {"DATE_BUTTON_TIP", "Cliquer pour choisir une date"},
      {"DEFAULT_VALIDATION_FORMAT", "Valeur non valide : '%value%' de '%label%'."},
      {"NONEMPTY_VALIDATION_FORMAT", "Vous devez définir la valeur de '%label%'."},
      {"DECIMAL_VALIDATION_FORMAT", "La valeur '%value%' de '%label%' doit être un nombre."},
      {"DATE_VALIDATION_FORMAT", "La valeur '%value%' de '%label%' doit être une date."},
      {"TIME_VALIDATION_FORMAT", "La valeur '%value%' de '%label%' doit être une heure."},
      {"DATE_TIME_VALIDATION_FORMAT", "La valeur '%value%' de '%label%' doit être de type date/heure."},
      {"FORM_SUBMIT_ERRORS", "Echec de validation du panneau :"},
      {"HIDE_SHOW_DISCLOSED", "Masquer"},
      {"HIDE_SHOW_UNDISCLOSED" , "Afficher"},
      {"HIDE_SHOW_DISCLOSED_ALT", "Cliquer pour masquer les informations"},
      {"HIDE_SHOW_UNDISCLOSED_ALT", "Cliquer pour afficher les informations"},
      {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
      {"ERROR_MESSAGE_TEXT", "Erreur"},
      {"WARNING_MESSAGE_TEXT", "Avertissement"},
      {"INFORMATION_MESSAGE_TEXT", "Informations"},
      {"CONFIRMATION_MESSAGE_TEXT", "Confirmation"},
      {"SHUTTLE_DESCRIPTION_LABEL", "Description"},
      {"SHUTTLE_MOVE_ALL_ALT", "Déplacer tous les éléments vers une autre liste"},
      {"SHUTTLE_MOVE_ALT", "Déplacer les éléments sélectionnés vers une autre liste"},
      {"SHUTTLE_REMOVE_ALL_ALT", "Supprimer tous les éléments de la liste"},
      {"SHUTTLE_REMOVE_ALT", "Supprimer les éléments sélectionnés de la liste"},
      {"SHUTTLE_MOVE_ALL_TXT", "Tout déplacer"},
      {"SHUTTLE_MOVE_TXT", "Déplacer"},
      {"SHUTTLE_REMOVE_ALL_TXT", "Tout supprimer"},
      {"SHUTTLE_REMOVE_TXT", "Supprimer"},
      {"SHUTTLE_REORDER_UP_ALL_ALT", "Déplacer les éléments sélectionnés vers le haut de la liste"},
      {"SHUTTLE_REORDER_UP_ALT", "Déplacer les éléments sélectionnés d'une ligne vers le haut"},
      {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Déplacer les éléments sélectionnés vers le bas de la liste"},
      {"SHUTTLE_REORDER_DOWN_ALT", "Déplacer les éléments sélectionnés d'une ligne vers le bas"},
      {"SKIP_PAST_NAVIGATION_TXT", "Ignorer les éléments de navigation pour accéder au contenu de la page"},
      {"QUICK_LINKS_RETURN_TOP_ALT", "Cliquer pour revenir en haut de la page"},
      {"QUICK_LINKS_RETURN_TOP_TXT", "Revenir en haut"},
      {"QUICK_LINKS_ALT_FORMAT", "Cliquer pour accéder à '{0}' dans la page"},
      {"TRAIN_VISITED_TEXT", "{0} : Etape précédemment consultée"},
      {"TRAIN_ACTIVE_TEXT", "{0} : Etape active"},
      {"TRAIN_NEXT_TEXT", "{0} : Etape suivante"},
      {"TAB_ACTIVE_TEXT", "{0} en cours de sélection"},
      {"TAB_ENABLED_TEXT", "Cliquer pour aller à {0}"},
      {"TAB_DISABLED_TEXT", "Fonctionnalité {0} désactivée"},
      {"TABLE_SELECT_ALL_TEXT", "Tout sélectionner"},
      {"TABLE_SELECT_NONE_TEXT", "Aucune sélection"},
      {"TABLE_EXPAND_ALL_TEXT", "Tout développer"},
      {"TABLE_COLLAPSE_ALL_TEXT", "Tout réduire"},
      {"HGRID_EXPAND_ALT", "Cliquer pour développer"},
      {"HGRID_COLLAPSE_ALT", "Cliquer pour réduire"},
      {"HGRID_FOCUS_ALT", "Cliquer pour activer le focus"},
      {"HGRID_BREADCRUMB_START_ALT", "Début du chemin de la hiérarchie"},
    };

  /**
   * Called by ListResourceBundle to fill its lookup map the first time a key is requested from
   * this bundle. Rendering code does not call it directly and instead reads strings by key through
   * getString or getObject.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle hands
    // the same rows to its base class.
    return contents;
  }

}
