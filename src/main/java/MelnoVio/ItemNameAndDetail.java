/*
 * Holds a fixed quiz bank as a static two-dimensional string array, with no methods. Any class in
 * the package can read it, or even change it, through ItemNameAndDetail.questions.
 */
package MelnoVio;

public class ItemNameAndDetail {

    /**
     * There are 15 rows, and every row holds six strings. The first is the question text and the
     * next four are option labels. The sixth is a digit string from "1" to "4", so it has as many
     * possible values as there are options, for example "2" in the first row. Some option strings
     * carry leading or trailing spaces, and some end with a full stop, so anything that compares
     * or centres them sees those characters. Code that reads a row should expect all six entries
     * to be present.
     */
    static String questions[][] = { {"The name Valentine comes from which of the following?", "English", "Latin", "Italian", "Greek ", "2"},
        {"The giving of Valentines started during which century?", "16th", "17th", "18th", "19th", "2"},
        {"In what year did Valentines Day be declared an official holiday?", "1537", "1561", "1837", "1737", "1"},
        {"Which country began the tradition? ", "France", "Italy", "USA", "England", "4"},
        {"What does the word Valentine stand for or mean? ", "Love", "Valor", "Poet", "Game", "2"},
        {"An ancient Celtic tradition was giving what with carved hearts on it, as a Valentines gift? ", "Silver Coin", "Gold Coin", " Gold spoons", " Wooden spoons", "4"},
        {"Love messages were first sent on cards during what century?", "16th", "17th", "19th", "20th", "2"},
        {"Who first introduced Valentines Day as a Pagan ceremony in England? It was later dropped as a pagan belief.", "Francian", "Italian", "Romans", "Egyptian", "3"},
        {"On Valentines Day in 1876, Alexander Graham Bell applied for a patent on what invention of his?", "Cycle", "Telephone", "Radio", "TV", "2"},
        {"In what year was the St. Valentines Day Massacre in Chicago? ", "1929", "1930", "1931", "1932", "1"},
        {" How many different cards does Hallmark make for Valentines Day?", "1000", "1250", "1230", "1330", "4"},
        {"What day is Valentine\u2019s Day held on?", "February 14th", "February 16th.", "February 18th.", "February 21st.", "1"},
        {"What kind of flowers are traditionally given to symbolise love?", "White roses.", "Red roses.", "yellow roses.", "Black roses.", "2"},
        {"Who did the fictional St Valentine send his message to?", "The daughter of his jailer.", "his lover", "The daughter of his neighour.", "The daughter of his teacher.", "1"},
        {"Today we associate love with the heart, but this wasn\u2019t always the case. In medieval times, which internal organ was believed to cause love?", "Eyes", "The liver", "Hair", "Lips", "2"},
        };
    
    
}
