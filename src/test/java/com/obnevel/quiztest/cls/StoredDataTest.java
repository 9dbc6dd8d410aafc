package com.obnevel.quiztest.cls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The data classes as they are written to and read back from the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredDataTest {
    private FirebaseFirestore db;

    @Before
    public void setUp() {
        FirebaseFirestore.reset();
        db = FirebaseFirestore.getInstance();
    }

    private static <T> T await(Task<T> task) {
        assertFalse("a result must come after the call returns", task.isComplete());
        shadowOf(Looper.getMainLooper()).idle();
        return task.getResult();
    }

    @Test
    public void answerListComesBackFromTheResultHistory() {
        UserAnswerData answer = new UserAnswerData();
        answer.setQuestionId("q1-03");
        answer.setQuestion("How many continents are there?");
        answer.setOptions(new ArrayList<>(Arrays.asList("5", "6", "7", "8")));
        answer.setRightAnswer("7");
        answer.setUserAnswer(2);
        ResultHistoryData history = new ResultHistoryData();
        history.getAnswerList().add(new UserAnswerData());
        history.getAnswerList().add(answer);
        DocumentReference result = db.collection("results").document();
        WriteBatch batch = db.batch();
        batch.set(result, Collections.singletonMap("userId", "u1"));
        batch.set(db.collection("results").document(result.getId()).collection("resultHistory").document(), history);
        await(batch.commit());

        QuerySnapshot found = await(db.collection("results").document(result.getId()).collection("resultHistory").get());
        List<UserAnswerData> answers = found.getDocuments().get(0).toObject(ResultHistoryData.class).getAnswerList();
        assertEquals(-1, answers.get(0).getUserAnswer());
        assertEquals(Arrays.asList("5", "6", "7", "8"), answers.get(1).getOptions());
        assertEquals(answers.get(1).getUserAnswer(), answers.get(1).getOptions().indexOf(answers.get(1).getRightAnswer()));
        assertEquals("How many continents are there?", answers.get(1).getQuestion());
    }

    @Test
    public void usersPageNewestFirst() throws InterruptedException {
        for (String name : Arrays.asList("a", "b", "other", "c")) {
            UsersData user = new UsersData();
            user.setUsername(name);
            user.setNumber(name.equals("other") ? "2" : "1");
            db.collection("users").document(name).set(user);
            Thread.sleep(2);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Query newest = db.collection("users").whereEqualTo("number", "1").orderBy("createdAt", Query.Direction.DESCENDING);

        List<DocumentSnapshot> first = await(newest.limit(2).get()).getDocuments();
        QuerySnapshot rest = await(newest.startAfter(first.get(1)).limit(2).get());
        assertEquals("c", first.get(0).toObject(UsersData.class).getUsername());
        assertEquals("b", first.get(1).getId());
        assertEquals(1, rest.size());
        assertTrue(rest.iterator().next().toObject(UsersData.class).getCreatedAt()
                .compareTo(first.get(1).toObject(UsersData.class).getCreatedAt()) < 0);
    }

    @Test
    public void seedFillsAdUnitsAndQuestions() {
        DocumentSnapshot adUnits = await(db.collection("admob").document("adUnits").get());
        assertFalse(adUnits.toObject(AdUnitData.class).getNative().isEmpty());

        QuerySnapshot questions = await(db.collection("questions").whereEqualTo("quizId", "q1").get());
        assertEquals(10, questions.size());
        for (DocumentSnapshot document : questions) {
            QuestionData question = document.toObject(QuestionData.class);
            assertEquals(4, question.getOptions().size());
            assertTrue(question.getOptions().contains(question.getAnswer()));
        }
    }
}
